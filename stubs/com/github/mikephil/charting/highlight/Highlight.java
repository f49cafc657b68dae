/* Stand-in for MPAndroidChart's Highlight (not served): the highlighted point of a chart. */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
