/*
 * Builds PassengerRepository objects from a passenger API and four DAOs: passengers, loyalty
 * cards, passports and HES codes. create stores the five providers. Each get() resolves all five
 * and passes them to newInstance, which calls the repository constructor. Because nothing is
 * cached, every get() call produces a separate repository.
 */
package app.masterpass;

import app.dao.HesCodeDao;
import app.dao.LoyaltyCardDao;
import app.dao.PassengerDao;
import app.dao.PassportDao;
import app.network.api.PassengerApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<PassengerRepository> {

    private final Provider<PassengerApi> passengerApiProvider;
    private final Provider<PassengerDao> passengerDaoProvider;
    private final Provider<LoyaltyCardDao> loyaltyCardDaoProvider;
    private final Provider<PassportDao> passportDaoProvider;
    private final Provider<HesCodeDao> hesCodeDaoProvider;

    /**
     * The five parameters are in the same order as newInstance and the PassengerRepository
     * constructor. Keeping that alignment is what routes each DAO to its slot.
     */
    private RouterFactory(Provider<PassengerApi> passengerApiProvider, Provider<PassengerDao> passengerDaoProvider, Provider<LoyaltyCardDao> loyaltyCardDaoProvider, Provider<PassportDao> passportDaoProvider, Provider<HesCodeDao> hesCodeDaoProvider) {
        this.passengerApiProvider = passengerApiProvider;
        this.passengerDaoProvider = passengerDaoProvider;
        this.loyaltyCardDaoProvider = loyaltyCardDaoProvider;
        this.passportDaoProvider = passportDaoProvider;
        this.hesCodeDaoProvider = hesCodeDaoProvider;
    }

    public static RouterFactory create(Provider<PassengerApi> passengerApiProvider, Provider<PassengerDao> passengerDaoProvider, Provider<LoyaltyCardDao> loyaltyCardDaoProvider, Provider<PassportDao> passportDaoProvider, Provider<HesCodeDao> hesCodeDaoProvider) {
        return new RouterFactory(passengerApiProvider, passengerDaoProvider, loyaltyCardDaoProvider, passportDaoProvider, hesCodeDaoProvider);
    }

    public static PassengerRepository newInstance(PassengerApi passengerApi, PassengerDao passengerDao, LoyaltyCardDao loyaltyCardDao, PassportDao passportDao, HesCodeDao hesCodeDao) {
        return new PassengerRepository(passengerApi, passengerDao, loyaltyCardDao, passportDao, hesCodeDao);
    }

    @Override
    public PassengerRepository get() {
        // The providers are queried left to right, starting with the passenger API and ending with
        // the HES code DAO. If one throws, the rest are skipped and no repository is built.
        return newInstance(this.passengerApiProvider.get(), this.passengerDaoProvider.get(), this.loyaltyCardDaoProvider.get(), this.passportDaoProvider.get(), this.hesCodeDaoProvider.get());
    }
}
