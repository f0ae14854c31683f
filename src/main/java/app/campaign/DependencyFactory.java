package app.campaign;

import app.campaigns.CampaignDetailFetcher;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

import r30.c_2;

import r30.f_2;

/**
 * Builds a CampaignDetailViewModel from three providers held in constructor-argument order.
 */
public final class DependencyFactory implements c_2<CampaignDetailViewModel> {
    private final f_2<CampaignDetailFetcher> firstProvider;
    private final f_2<ResourceProvider> secondProvider;
    private final f_2<SchedulerProvider> thirdProvider;

    private DependencyFactory(f_2<CampaignDetailFetcher> provider, f_2<ResourceProvider> provider2, f_2<SchedulerProvider> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static DependencyFactory create(f_2<CampaignDetailFetcher> provider, f_2<ResourceProvider> provider2, f_2<SchedulerProvider> provider3) {
        return new DependencyFactory(provider, provider2, provider3);
    }

    /**
     * Static path for callers that already hold the three dependencies.
     */
    public static CampaignDetailViewModel newInstance(CampaignDetailFetcher campaignDetailFetcher, ResourceProvider resourceProvider, SchedulerProvider schedulerProvider) {
        return new CampaignDetailViewModel(campaignDetailFetcher, resourceProvider, schedulerProvider);
    }

    @Override
    public CampaignDetailViewModel get() {
        // Each call reads every provider again and returns a new view model, never a cached one.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
