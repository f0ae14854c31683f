// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
package com.useinsider.insider;

import java.util.Date;

public class InsiderUser {
    /**
     * Every setter and login here drop their arguments, whereas the Insider SDK records them on
     * the current user.
     */
    public InsiderUser setName(String name) {
        return this;
    }

    public InsiderUser setSurname(String surname) {
        return this;
    }

    public InsiderUser setGender(InsiderGender gender) {
        return this;
    }

    public InsiderUser setBirthday(Date birthday) {
        return this;
    }

    public void login(InsiderIdentifiers identifiers) {
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return this;
    }

    public InsiderUser setCustomAttributeWithInt(String key, int value) {
        return this;
    }

    public InsiderUser setCustomAttributeWithDouble(String key, double value) {
        return this;
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderUser setCustomAttributeWithDate(String key, Date value) {
        return this;
    }
}
