/*
 * Declares no properties, so an instance carries no data at all.
 */
package com.tornevo.core.model

class UserRankItem
