/*
 * Gson TypeToken capturing HashMap<String, Any?> so the generic type survives erasure when
 * parsing.
 */
package com.pelrilio.android.dornenex.features.payment

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class PaymentActivityObserveEventsType : TypeToken<HashMap<String, Any?>>()
