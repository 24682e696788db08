// Stand-in for myTracker (not rebuilt): passed only.
package com.my.tracker.personalize;
public class PersonalizeRequest {}
