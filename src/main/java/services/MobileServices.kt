package services

/** The mobile services a device offers for push, maps and sign-in: Google's, Huawei's, or neither. */
enum class MobileServices {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES,
    NONE,
}
