package config

import javax.inject.Inject
import javax.inject.Singleton

/** App-wide configuration injected into the flight results screen. */
@Singleton
class AppConfig @Inject constructor()
