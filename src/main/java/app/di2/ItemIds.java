/*
 * Exposes the six onboarding drawables as int constants, one per step.
 */
package app.di2;

import nl.talrero.mindfulness.R;

/**
 * The onboarding steps' ids: each is the step's art.
 */
public final class ItemIds {
    /**
     * The steps are numbered in page order, so step1 is the first page's art.
     */
    public static final int step1 = R.drawable.onboarding_step1;
    public static final int step2 = R.drawable.onboarding_step2;
    public static final int step3 = R.drawable.onboarding_step3;
    public static final int step4 = R.drawable.onboarding_step4;
    public static final int step5 = R.drawable.onboarding_step5;
    public static final int step6 = R.drawable.onboarding_step6;
}
