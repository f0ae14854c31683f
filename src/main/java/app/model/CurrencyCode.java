/*
 * Serializable model that splits a three-character code into three typed parts, held in private
 * fields with no accessors.
 */
package app.model;

import org.apache.commons.lang3.StringUtils;

import u30.e_2;
import u30.f_2;

public final class CurrencyCode extends BaseModel {

    private static final long serialVersionUID = 5154895810563519768L;

    private u30.d_2 primaryInfo;
    private e_2 secondaryInfo;
    private f_2 tertiaryInfo;

    /**
     * Reads the three parts of a three-character code; any other input leaves them unset.
     */
    public CurrencyCode(String rawValue) {

        if (rawValue == null || rawValue.length() != 3) {
            return;
        }

        // The code is left-padded to four characters with "0"; for example, "ABC" becomes "0ABC"
        // before it is passed to w30.b_2.e.
        final w30.a_2 encoder = new w30.a_2(w30.b_2.e(StringUtils.leftPad(rawValue, 4, "0")));

        // Each call to encoder.a() reads the next value, so the three assignments must stay in
        // this order.
        primaryInfo = w30.d_2.a((int) encoder.a(), u30.d_2.class);
        secondaryInfo = w30.d_2.a((int) encoder.a(), e_2.class);
        tertiaryInfo = w30.d_2.a((int) encoder.a(), f_2.class);
    }

}
