package messaging

/**
 * Reference the bus results screen keeps for the Firebase Cloud Messaging token lookup; the screen
 * declares it but calls no member of it.
 */
class FcmGetter
