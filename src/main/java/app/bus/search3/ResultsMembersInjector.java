/*
 * Sets searchBusViewModel on an IxneNixSearchResultsViewModel after construction;
 * ResultsProviderFactory.get calls it on each new instance.
 */
package app.bus.search3;

import app.search2.SearchBusViewModel;

public final class ResultsMembersInjector {
  public static void injectSearchBusViewModel(IxneNixSearchResultsViewModel instance,
      SearchBusViewModel searchBusViewModel) {
    instance.searchBusViewModel = searchBusViewModel;
  }
}
