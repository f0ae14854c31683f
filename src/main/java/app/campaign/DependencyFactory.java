/*
 * Creates CampaignDetailViewModel objects from three providers: create() keeps them, and get()
 * reads each once and passes the results to newInstance(), which runs the constructor, so every
 * get() yields a new view model.
 */
package app.campaign;

import app.campaigns.CampaignDetailFetcher;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DependencyFactory implements Factory<CampaignDetailViewModel> {
    private final Provider<CampaignDetailFetcher> firstProvider;
    private final Provider<ResourceProvider> secondProvider;
    private final Provider<SchedulerProvider> thirdProvider;

    private DependencyFactory(Provider<CampaignDetailFetcher> provider, Provider<ResourceProvider> provider2, Provider<SchedulerProvider> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Only entry point, as the constructor is private; providers are stored as given, without null
     * checks.
     */
    public static DependencyFactory create(Provider<CampaignDetailFetcher> provider, Provider<ResourceProvider> provider2, Provider<SchedulerProvider> provider3) {
        return new DependencyFactory(provider, provider2, provider3);
    }

    /**
     * Usable directly when the three dependencies are already in hand, bypassing the providers.
     */
    public static CampaignDetailViewModel newInstance(CampaignDetailFetcher campaignDetailFetcher, ResourceProvider resourceProvider, SchedulerProvider schedulerProvider) {
        return new CampaignDetailViewModel(campaignDetailFetcher, resourceProvider, schedulerProvider);
    }

    @Override
    public CampaignDetailViewModel get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
