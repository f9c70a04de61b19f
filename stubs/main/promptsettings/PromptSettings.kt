/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): its settings, at their defaults. */
package promptsettings

class PromptSettings(val storeName: String = "feedback_prompt")
