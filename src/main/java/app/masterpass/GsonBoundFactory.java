/*
 * Creates InsiderRecommendationService objects from a Gson provider. Each get() asks for a Gson
 * instance and wraps it in a new service.
 */
package app.masterpass;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GsonBoundFactory implements Factory<InsiderRecommendationService> {

    private final Provider<Gson> gsonProvider;

    private GsonBoundFactory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static GsonBoundFactory create(Provider<Gson> provider) {
        return new GsonBoundFactory(provider);
    }

    public static InsiderRecommendationService newInstance(Gson gson) {
        return new InsiderRecommendationService(gson);
    }

    @Override
    public InsiderRecommendationService get() {
        return newInstance(this.gsonProvider.get());
    }
}
