// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.payment

/** Optional block of a payment request; the project sends none, so it has no fields here. */
class DeliveryDetails
