/*
 * Reports whether any accessibility service with spoken feedback is enabled, using the
 * AccessibilityManager that from(Context) fetches or that is passed to the package-private
 * constructor.
 */
package com.dornenex.common.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityChecker2 {

    private final AccessibilityManager manager;

    AccessibilityChecker2(AccessibilityManager accessibilityManager) {
        this.manager = accessibilityManager;
    }

    private List<AccessibilityServiceInfo> getEnabledServices(int feedbackType) {
        return manager.getEnabledAccessibilityServiceList(feedbackType);
    }

    public boolean isAnyServiceEnabled() {
        // Only FEEDBACK_SPOKEN services count, so a service that offers only other feedback types
        // gives false.
        return  !getEnabledServices(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static AccessibilityChecker2 from(Context context) {
        return new AccessibilityChecker2((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));
    }
}
