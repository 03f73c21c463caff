/*
 * Subclasses the library's engagement prompt without adding or overriding any behavior.
 */
package com.talretix.thefighter.otsem.engagement;

import com.android.mogli.engagement.BaseEngagementPrompt;

public class EngagementPrompt extends BaseEngagementPrompt {
}
