/*
 * Defines a closed set of password rules, each a singleton object that holds a prompt message, a
 * mutable valid flag and an optional limit. The message is read through ResourceUtils once, when
 * that object is first used. Because each rule is an object, its valid and limit values are shared
 * by every list or screen that holds it. Each rule overrides equals, hashCode and toString with
 * fixed results instead of deriving them from its fields.
 */
package app.auth

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * valid starts false, so a rule counts as failed until other code sets it to true; limit stays
 * null unless it is assigned.
 */
sealed class PasswordRule(val message: String, var valid: Boolean = false, var limit: Int? = null) {

    /**
     * Parola uzunluğu için minumum sınır
     */
    object LengthRule : PasswordRule(ResourceUtils.getString(R.string.prompt_length)) {
        /**
         * Equal only to itself or another LengthRule; the other rules use the same pattern with
         * their own type.
         */
        override fun equals(other: Any?): Boolean = this === other || other is LengthRule
        override fun hashCode(): Int = -1109004137
        /**
         * Returns a fixed key rather than the localized message, so the text does not change with
         * the device language.
         */
        override fun toString(): String = "length"
    }

    /**
     * Parola içerisinde özel karakterler için
     */
    object SpecialCharRule : PasswordRule(ResourceUtils.getString(R.string.prompt_special_char)) {
        override fun equals(other: Any?): Boolean = this === other || other is SpecialCharRule
        override fun hashCode(): Int = 2004379361
        override fun toString(): String = "specialCharacter"
    }

    /**
     * Parola içerisinde büyük harf barındırınıp barındırmaması için
     */
    object UpperCaseRule : PasswordRule(ResourceUtils.getString(R.string.prompt_upper_char)) {
        override fun equals(other: Any?): Boolean = this === other || other is UpperCaseRule
        override fun hashCode(): Int = 1806208344
        override fun toString(): String = "upperCharacter"
    }

    /**
     * Parola içerisinde küçük harf barındırınıp barındırmaması için
     */
    object LowerCaseRule : PasswordRule(ResourceUtils.getString(R.string.prompt_lower_char)) {
        override fun equals(other: Any?): Boolean = this === other || other is LowerCaseRule
        override fun hashCode(): Int = -1036716583
        override fun toString(): String = "lowerCharacter"
    }

    /**
     * Parola içerisinde sayısal ifade kontrolü
     */
    object NumericRule : PasswordRule(ResourceUtils.getString(R.string.prompt_number_char)) {
        override fun equals(other: Any?): Boolean = this === other || other is NumericRule
        override fun hashCode(): Int = 1092965861
        override fun toString(): String = "numericNumber"
    }
}
