package messages;

public final class MessageUtils {

  private MessageUtils() {
  }

  /** The given message, or the fallback when it is null or empty. */
  public static String valueOrDefault(String message, String fallback) {
    return message == null || message.isEmpty() ? fallback : message;
  }
}
