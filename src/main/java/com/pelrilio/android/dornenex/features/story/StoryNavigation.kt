/*
 * Opens the screen named by a story item's action string. Most known actions start
 * StoryNavigationContainerActivity with a navigation destination id. Check-in passes booking
 * fields, webview opens a WebViewActivity, and sign-up shows an auth bottom sheet. Bus, flight,
 * notifications and unknown actions do nothing.
 */
package com.pelrilio.android.dornenex.features.story

import android.content.Context
import app.auth.ui.AuthBottomSheet
import app.dialog.BaseActivity
import com.dornenex.model.entity.story.StoryMediaItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.notification.WebViewActivity

class StoryNavigation {

	/**
	 * mediaItem.action is compared with these value strings, not with the constant names, so
	 * "gift-card" matches GIFTCARD and "GIFTCARD" matches nothing.
	 */
	enum class StoryType(val value: String) {
		BUS("bus"),
		FLIGHT("flight"),
		MYTICKETS("my-tickets"),
		MYPROFILE("my-profile"),
		PASSENGERLIST("passenger-list"),
		FAQ("faq"),
		CONTACT("contact"),
		STOREDCARDS("stored-cards"),
		PRICEALERT("price-alert"),
		CITYGUIDE("city-guide"),
		EXPLORE("explore"),
		CAMPAIGN("campaign"),
		WALLET("wallet"),
		GIFTCARD("gift-card"),
		SIGNUP("sign-up"),
		WEBVIEW("webview"),
		CHECKIN("check-in"),
		NOTIFICATIONS("notifications")
	}

	companion object {

		fun navigate(mediaItem: StoryMediaItem, context: Context) {
			val action = mediaItem.action

			when (action) {

				StoryType.CAMPAIGN.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_to_campaigns)
					return
				}

				StoryType.GIFTCARD.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_to_gift_card)
					return
				}

				StoryType.MYTICKETS.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_to_myReservations)
					return
				}

				// Last name and PNR come from the item's parameters; an empty string is sent when
				// parameters or a field is null.
				StoryType.CHECKIN.value -> {
					StoryNavigationContainerActivity.startCheckin(
						context, mediaItem.parameters?.lastName ?: "", mediaItem.parameters?.pnr ?: ""
					)
					return
				}

				StoryType.BUS.value,
				StoryType.FLIGHT.value -> {
					return
				}

				StoryType.PASSENGERLIST.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_to_add_family)
					return
				}

				StoryType.FAQ.value -> {
					StoryNavigationContainerActivity.start(context, R.id.user_guide)
					return
				}

				StoryType.CONTACT.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_to_contact)
					return
				}

				StoryType.STOREDCARDS.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_to_cards_dest)
					return
				}

				StoryType.MYPROFILE.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_search_flight_to_profile)
					return
				}

				StoryType.PRICEALERT.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_flight_prices_to_price_alarm_list)
					return
				}

				StoryType.CITYGUIDE.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_menu_flight_prices_to_travel_guide)
					return
				}

				StoryType.EXPLORE.value -> {
					StoryNavigationContainerActivity.start(context, R.id.nav_fly_my_city)
					return
				}

				StoryType.WALLET.value -> {
					StoryNavigationContainerActivity.start(context, R.id.action_search_flight_to_app_wallet)
					return
				}

				// Only a non-null link opens the web view; without one the branch ends and
				// navigate returns having done nothing.
				StoryType.WEBVIEW.value -> {
					if (mediaItem.webParameters?.link != null) {
						WebViewActivity.start(
							context, "", mediaItem.webParameters?.link!!, true
						)
						return
					}
				}

				StoryType.NOTIFICATIONS.value -> {
					return
				}

				StoryType.SIGNUP.value -> {
					// Only a BaseActivity context can host the sheet; any other context gets no
					// response.
					if (context is BaseActivity) {
						val fragmentManager = context.supportFragmentManager

						val searchFragment = fragmentManager.findFragmentByTag("login_fragment")
						// The tag marks an open auth sheet. If one is found, it goes through beginTransaction().remove
						// and no second sheet is shown.
						if (searchFragment != null) {
							fragmentManager.beginTransaction().remove(searchFragment)
						}

						// A new sheet is shown under "login_fragment", the tag the lookup above
						// searches for, and only when no such fragment was found.
						if (searchFragment == null) {
							AuthBottomSheet.createWithoutCallbacks()
								.show(fragmentManager, "login_fragment")
						}
					}
				}

				else -> return
			}
		}
	}
}
