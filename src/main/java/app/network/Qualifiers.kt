package app.network

import javax.inject.Qualifier

/** The client / Retrofit that carries only the flights API key (MainApiService). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiKeyOnly

/** The client / Retrofit that carries the client credentials (card, deep-link, invoice, airline APIs). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenOnly

/** The client / Retrofit with API key, user token and token refresh on 401 (Masterpass, passenger APIs). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Auth

/** The client / Retrofit with API key and user token but no refresh (user profile, init form APIs). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthClient

/** The shared Retrofit.Builder on the stored base URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryRetrofit

/** The Retrofit from the primary builder with the [AuthClient] client. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SecondaryRetrofit

/** The Retrofit from the primary builder with the [Auth] client. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofit
