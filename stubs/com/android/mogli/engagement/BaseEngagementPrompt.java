// Plain stand-in for the engagement library's prompt base class, which no registry serves.
package com.android.mogli.engagement;

public class BaseEngagementPrompt {
}
