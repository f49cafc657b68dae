/*
 * A class with no properties or members of its own.
 */
package com.tornevo.core.model

class ApiQuotaModel
