/*
 * A list of CountryDataItem entries, typed as a class of its own.
 */
package com.tornevo.core.model.signup

class CountryData : ArrayList<CountryDataItem>()
