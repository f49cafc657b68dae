/*
 * Declares an empty class that has no fields or members.
 */
package com.tornevo.core.model

class OmrInstructions
