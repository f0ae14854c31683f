package app.masterpass;

import app.dao.HesCodeDao;
import app.dao.LoyaltyCardDao;
import app.dao.PassengerDao;
import app.dao.PassportDao;
import app.network.api.PassengerApi;
import r30.c_2;
import r30.f_2;

/**
 * Builds PassengerRepository from one API and four DAOs.
 */
public final class RouterFactory implements c_2<PassengerRepository> {

    private final f_2<PassengerApi> passengerApiProvider;
    private final f_2<PassengerDao> passengerDaoProvider;
    private final f_2<LoyaltyCardDao> loyaltyCardDaoProvider;
    private final f_2<PassportDao> passportDaoProvider;
    private final f_2<HesCodeDao> hesCodeDaoProvider;

    private RouterFactory(f_2<PassengerApi> passengerApiProvider, f_2<PassengerDao> passengerDaoProvider, f_2<LoyaltyCardDao> loyaltyCardDaoProvider, f_2<PassportDao> passportDaoProvider, f_2<HesCodeDao> hesCodeDaoProvider) {
        this.passengerApiProvider = passengerApiProvider;
        this.passengerDaoProvider = passengerDaoProvider;
        this.loyaltyCardDaoProvider = loyaltyCardDaoProvider;
        this.passportDaoProvider = passportDaoProvider;
        this.hesCodeDaoProvider = hesCodeDaoProvider;
    }

    public static RouterFactory create(f_2<PassengerApi> passengerApiProvider, f_2<PassengerDao> passengerDaoProvider, f_2<LoyaltyCardDao> loyaltyCardDaoProvider, f_2<PassportDao> passportDaoProvider, f_2<HesCodeDao> hesCodeDaoProvider) {
        return new RouterFactory(passengerApiProvider, passengerDaoProvider, loyaltyCardDaoProvider, passportDaoProvider, hesCodeDaoProvider);
    }

    /**
     * Argument order must match the PassengerRepository constructor; the five types all differ, so
     * a swap fails to compile rather than binding the wrong argument.
     */
    public static PassengerRepository newInstance(PassengerApi passengerApi, PassengerDao passengerDao, LoyaltyCardDao loyaltyCardDao, PassportDao passportDao, HesCodeDao hesCodeDao) {
        return new PassengerRepository(passengerApi, passengerDao, loyaltyCardDao, passportDao, hesCodeDao);
    }

    @Override
    public PassengerRepository get() {
        // All five dependencies are fetched on every call, and each call returns a new repository.
        return newInstance(this.passengerApiProvider.get(), this.passengerDaoProvider.get(), this.loyaltyCardDaoProvider.get(), this.passportDaoProvider.get(), this.hesCodeDaoProvider.get());
    }
}
