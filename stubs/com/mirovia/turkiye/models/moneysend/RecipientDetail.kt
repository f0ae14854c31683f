// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.moneysend

/** Recipient block of a money-send request; the project sends none, so it has no fields here. */
class RecipientDetail
