/*
 * Declares no properties; parsing JSON into it keeps no data.
 */
package com.tornevo.core.model

class AttemptTestModel
