/*
 * Holds fixed settings for a payment-gateway checkout: merchant and channel IDs, industry and
 * website names, callback URLs and two checksum and status endpoints. Several values repeat under
 * different names.
 */
package com.tornevo.core.utils;

public interface Const {
    String CALLBACK_URL = "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp";
    String CHANNEL_ID = "WAP";
    String INDUSTRY_TYPE_ID = "Retail102";
    String M_ID = "YOUR_MERCHANT_ID";

    String SERVER_TYPE = "LIVE";
    String WEBSITE = "WEBSTAGING";

    String PAYTM_MID = "YOUR_PAYTM_MID";
    String PAYTM_WEBSITE = "DEFAULT";

    String API_PAYTM_MID = "YOUR_PAYTM_MID";
    String API_CHANNELID = "WAP";
    String API_INDUSTRYTYPE_ID = "Retail";
    String API_PAYTM_WEBSITE = "DEFAULT";
    /**
     * The order ID is appended directly after "ORDER_ID=".
     */
    String API_CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
    String API_SERVER_TYPE = "LIVE";
    String CHANNELID = "WAP";
    String INDUSTRYTYPE_ID = "Retail";
    String CALLBACKURL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";

    /**
     * The single %s is filled with a server type through String.format.
     */
    String API_GET_CHECKSUM_FOR_PAYTM = "https://api.tutor.example/Paytm/generateChecksum.php?SERVER=%s";
    /**
     * The three %s slots are filled in order with the merchant ID, the order ID and the server
     * type.
     */
    String API_FINAL_TRANSACTION_FOR_PAYTM = "https://api.tutor.example/Paytm/TxnStatus.php?MID=%s&ORDERID=%s&SERVER=%s";

}
