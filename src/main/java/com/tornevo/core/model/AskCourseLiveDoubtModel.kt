/*
 * Has no properties, so JSON parsed into it retains nothing.
 */
package com.tornevo.core.model

class AskCourseLiveDoubtModel
