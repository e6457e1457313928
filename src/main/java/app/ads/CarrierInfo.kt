package app.ads

/** The SIM's operator, country and network codes, the network's name and country, the phone type. */
data class CarrierInfo(
    val simOperator: String,
    val mobileCountryCode: String?,
    val mobileNetworkCode: String?,
    val carrierName: String,
    val isoCountryCode: String,
    val phoneType: Int
)
