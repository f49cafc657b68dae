/*
 * Declares no properties, so each parsed progressive entry carries no data.
 */
package com.tornevo.core.model

class VimeoProgressiveModel
