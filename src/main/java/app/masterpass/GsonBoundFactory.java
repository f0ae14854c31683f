package app.masterpass;

import com.google.gson.Gson;
import r30.c_2;
import r30.f_2;

/**
 * Each get() builds a new InsiderRecommendationService around whatever Gson the gsonProvider field
 * returns at that moment.
 */
public final class GsonBoundFactory implements c_2<InsiderRecommendationService> {

    private final f_2<Gson> gsonProvider;

    private GsonBoundFactory(f_2<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static GsonBoundFactory create(f_2<Gson> provider) {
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
