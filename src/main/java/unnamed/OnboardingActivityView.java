package unnamed;

/**
 * The onboarding activity as its presenter sees it; it asks nothing of the activity.
 */
public interface OnboardingActivityView {
}
