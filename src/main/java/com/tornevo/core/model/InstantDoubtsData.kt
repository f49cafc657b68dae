/*
 * Declares an empty class with no properties or methods.
 */
package com.tornevo.core.model

class InstantDoubtsData
