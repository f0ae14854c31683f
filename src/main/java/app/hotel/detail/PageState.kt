/*
 * Holds the pagination counters for a paged list: the total page count and the current page.
 */
package app.hotel.detail

class PageState {
  private var _currentIndex = ArrayList<Int>()
  var totalPages: Int = 0

  var currentPage: Int = 0
}
