/*
 * Declares no properties, so the parsed data entries hold nothing.
 */
package com.tornevo.core.model

class YoutubeApiDataModel
