package com.tornevo.core.model

/** The index rows (Sensex, Nifty...) that the server answers as a plain list. */
class SensexNiftyResponseModel : ArrayList<SensexNiftyResponseModelItem>()
