/*
 * Has no properties, so any JSON parsed into it keeps no data.
 */
package com.tornevo.core.model

class AppCategoryPostResponseModel
