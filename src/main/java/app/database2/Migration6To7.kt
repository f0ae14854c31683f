package app.database2

import i7.b_2
import o7.c_2

class Migration6To7 : b_2(6, 7) {
    override fun b(database: c_2) {
        // Existing notifications get read = 0. NOT NULL requires the default for rows already
        // present.
        database.M("ALTER TABLE 'NotificationEntity' ADD COLUMN 'read' INTEGER NOT NULL DEFAULT 0")
    }
}
