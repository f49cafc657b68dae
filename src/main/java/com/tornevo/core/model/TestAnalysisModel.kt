/*
 * An empty class with no properties, so JSON read into it keeps nothing.
 */
package com.tornevo.core.model

class TestAnalysisModel
