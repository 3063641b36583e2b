package com.explorestack.consent;

/**
 * Stand-in for the consent SDK's form (only a field type in the app).
 */
public class ConsentForm {
}
