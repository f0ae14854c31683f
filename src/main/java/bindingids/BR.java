package bindingids;

/** Data-binding variable ids of the calendar layouts (item_day, item_day_title, item_month, calendar_view). */
public class BR {
  public static final int _all = 0;

  public static final int value = 1;
}
