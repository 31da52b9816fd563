/*
 * Wraps Retrofit calls for a minimal KYC flow and for selfie validation, and turns every handled
 * outcome into a PLKYCResponse passed to the caller's KYCManagerObserver. The constructor stores
 * the base URL, username and timeout, and every client built through RetrofitAPI uses them.
 * initiateMinKyc first runs getToken synchronously on the calling thread and enqueues the min-KYC
 * request only if a token came back. selfieValidation enqueues directly on a separate client and
 * sends no token. Both paths map a 2xx response, an HTTP error body, a missing body and a
 * transport failure (through onFailureResponse) to a response code, a message and an Event name.
 */
package com.pelnenix.pineperks.service;

import com.pelnenix.pineperks.client.PinePerksKYCAPI;
import com.pelnenix.pineperks.client.RetrofitAPI;
import com.pelnenix.pineperks.lang.PelneNixSDKException;
import com.pelnenix.pineperks.model.AdditionalInfoDetail;
import com.pelnenix.pineperks.model.MinKYC;
import com.pelnenix.pineperks.model.MinKYCRequest;
import com.pelnenix.pineperks.model.MinKYCResponseDetail;
import com.pelnenix.pineperks.model.MinKycResponse;
import com.pelnenix.pineperks.model.PLKYCResponse;
import com.pelnenix.pineperks.model.SelfieValidationRequestModel;
import com.pelnenix.pineperks.model.SelfieValidationResponseModel;
import com.pelnenix.pineperks.model.TokenResponseModel;
import com.pelnenix.pineperks.screens.activities.callback.KYCManagerObserver;
import com.pelnenix.pineperks.utils.Event;
import com.pelnenix.pineperks.utils.ResponseCodes;
import com.pelnenix.pineperks.utils.ResponseMessage;
import com.pelnenix.pineperks.utils.SDKErrors;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinePerksKYCService {

    /**
     * Connection settings reused for each client; the username is also sent as an argument of the
     * token, min-KYC and selfie API calls.
     */
    private String baseUrl;
    private String pinePerksUsername;
    private int timeout;

    public PinePerksKYCService(String baseUrl, String pinePerksUsername, int timeout) {
        this.baseUrl = baseUrl;
        this.pinePerksUsername = pinePerksUsername;
        this.timeout = timeout;
    }

    /**
     * Wraps a single MinKYC in a one-element list, so each request carries one entry; the response
     * handler reads back only the first detail.
     */
    private MinKYCRequest createMinKycRequestObject(String requestID, long mobileNumber, String pinePerksID) {
        final MinKYC minKYC = new MinKYC(requestID,
                mobileNumber,
                pinePerksID);
        final ArrayList<MinKYC> arrayList = new ArrayList<MinKYC>();
        arrayList.add(minKYC);
        final MinKYCRequest minKYCRequest = new MinKYCRequest(arrayList);
        return minKYCRequest;
    }

    private SelfieValidationRequestModel createSelfieValidationRequestObject(String base64String, String ckycUniqueId) {
        return new SelfieValidationRequestModel(base64String, ckycUniqueId);
    }


    /**
     * Picks a code by instanceof, so order matters: UnknownHostException and
     * SocketTimeoutException are IOException subclasses and must be tested first, or a timeout
     * would be reported as IO_EXCEPTION. A PelneNixSDKException keeps its own message; any other
     * throwable gets the EMPTY_BODY code. The event argument tags which operation failed.
     */
    private PLKYCResponse onFailureResponse(Throwable t, String event) {
        Objects.toString(t.getCause());
        t.toString();
        final PLKYCResponse plkycResponse = new PLKYCResponse();

        if (t instanceof UnknownHostException) {
            plkycResponse.setResponseCode(ResponseCodes.UNKNOWN_HOST_EXCEPTION.getValue());
            plkycResponse.setResponseMessage(ResponseMessage.UNKNOWN_HOST_EXCEPTION.toString());
        } else if (t instanceof SocketTimeoutException) {
            plkycResponse.setResponseCode(ResponseCodes.SOCKET_TIMEOUT_EXCEPTION.getValue());
            plkycResponse.setResponseMessage(ResponseMessage.SOCKET_TIMEOUT_EXCEPTION.toString());
        } else if (t instanceof IOException) {
            plkycResponse.setResponseCode(ResponseCodes.IO_EXCEPTION.getValue());
            plkycResponse.setResponseMessage(ResponseMessage.IO_EXCEPTION.toString());
        } else if (t instanceof PelneNixSDKException) {
            plkycResponse.setResponseCode(ResponseCodes.SDK_EXCEPTION.getValue());
            plkycResponse.setResponseMessage(t.getMessage());
        } else {
            plkycResponse.setResponseCode(ResponseCodes.EMPTY_BODY.getValue());
            plkycResponse.setResponseMessage(ResponseMessage.EMPTY_BODY.toString());
        }
        final SDKErrors sdkErrors = new SDKErrors();
        sdkErrors.setErrorStackTrace(t.getStackTrace());
        plkycResponse.setEvent(event);
        plkycResponse.setSdkError(sdkErrors);
        plkycResponse.toString();
        return plkycResponse;
    }

    /**
     * Uses execute(), so the HTTP call blocks the caller. An IOException from execute propagates
     * without any observer call. On failure the observer gets a MIN_KYC_TOKEN response and the
     * method still returns the initial value.
     */
    public String getToken(final KYCManagerObserver observer) throws IOException {
        String token = "";
        Response<TokenResponseModel> objectResponse = RetrofitAPI.getRetrofitKycClient(baseUrl, timeout)
                .generateToken(pinePerksUsername).execute();

        // Success needs both a 2xx status and a parsed body; a 2xx with no body is treated as an
        // error.
        if (objectResponse.raw().isSuccessful() && objectResponse.body() != null) {
            token = objectResponse.body().getAccessToken();
        } else {
            PLKYCResponse plkycResponse = new PLKYCResponse();
            int code = objectResponse.raw().code();
            // An error status with a parseable body forwards the server's own code and message;
            // otherwise EMPTY_BODY is reported.
            if (objectResponse.body() != null) {
                plkycResponse.setResponseCode(objectResponse.body().getResponseCode());
                plkycResponse.setResponseMessage(objectResponse.body().getResponseMessage());
            } else {
                plkycResponse.setResponseCode(ResponseCodes.EMPTY_BODY.getValue());
                plkycResponse.setResponseMessage(ResponseMessage.EMPTY_BODY.toString());
            }
            plkycResponse.setEvent(Event.MIN_KYC_TOKEN.name());
            plkycResponse.toString();
            observer.onReceive(plkycResponse);
        }
        return token;
    }

    /**
     * The token is fetched before anything is enqueued. If the token fails, the observer is called
     * once with MIN_KYC_TOKEN and nothing is enqueued.
     */
    public void initiateMinKyc(String requestId, String mobileNumber, String pinePerksID, final KYCManagerObserver observer) throws IOException {

        String token = getToken(observer);
        // getToken keeps its initial value only when the token request failed, and the observer
        // has already been told, so nothing is enqueued.
        if ("".equals(token)) {
            return;
        }
        // A non-numeric or out-of-range number, such as "98x", throws NumberFormatException after
        // the token was fetched, so no request is sent and the observer is not called.
        long mobile = Long.parseLong(mobileNumber);
        // Created once here and filled inside whichever callback branch runs.
        final PLKYCResponse plkycResponse = new PLKYCResponse();
        RetrofitAPI
                .getRetrofitKycClient(baseUrl, timeout)
                .initiateMinKyc(token, pinePerksUsername, createMinKycRequestObject(requestId, mobile, pinePerksID))
                .enqueue(new Callback<MinKycResponse>() {
                    @Override
                    public void onResponse(Call<MinKycResponse> call, Response<MinKycResponse> response) {
                        if (response.raw().isSuccessful() && response.body() != null) {
                            final MinKycResponse minKycResponse = response.body();
                            final String responseMessage = minKycResponse.getResponseMessage();
                            // Only the first detail entry is used, matching the single entry sent
                            // by createMinKycRequestObject.
                            MinKYCResponseDetail kycResponseDetail = minKycResponse.getKycResponseDetail().get(0);
                            plkycResponse.setResponseCode(kycResponseDetail.getResponseCode());
                            plkycResponse.setResponseMessage(kycResponseDetail.getResponseMessage());

                            // A detail code of 0 is the only case that copies the link; any other
                            // code forwards just the code and message.
                            if (kycResponseDetail.getResponseCode() == 0) {
                                plkycResponse.setMinKycLink(kycResponseDetail.getMinKycLink());
                            }
                        } else {
                            // For a non-2xx status the top-level code and message are used, not
                            // the detail list.
                            if (response.body() != null) {
                                MinKycResponse minKycResponse = response.body();
                                plkycResponse.setResponseCode(minKycResponse.getResponseCode());
                                plkycResponse.setResponseMessage(minKycResponse.getResponseMessage());
                            } else {
                                plkycResponse.setResponseCode(ResponseCodes.EMPTY_BODY.getValue());
                                plkycResponse.setResponseMessage(ResponseMessage.EMPTY_BODY.toString());
                            }
                        }
                        // MIN_KYC tags both success and HTTP errors, which lets the observer tell
                        // them apart from token failures tagged MIN_KYC_TOKEN.
                        plkycResponse.setEvent(Event.MIN_KYC.name());
                        plkycResponse.toString();
                        observer.onReceive(plkycResponse);
                    }

                    @Override
                    public void onFailure(Call<MinKycResponse> call, Throwable t) {
                        String event = Event.MIN_KYC.name();
                        PLKYCResponse plkycResponse = onFailureResponse(t, event);
                        observer.onReceive(plkycResponse);
                    }
                });
    }

    /**
     * Needs no token; results are tagged SELFIE_VALIDATION whatever the outcome.
     */
    public void selfieValidation(String selfiePhoto, String ckycId, final KYCManagerObserver observer) throws IOException {
        PinePerksKYCAPI kycService = RetrofitAPI.getRetrofitSelfieValidationClient(baseUrl, timeout);
        final SelfieValidationRequestModel selfieValidationRequestObject = createSelfieValidationRequestObject(selfiePhoto, ckycId);
        Call<SelfieValidationResponseModel> call = kycService.selfieValidation(pinePerksUsername, selfieValidationRequestObject);

        final PLKYCResponse plkycResponse = new PLKYCResponse();
        call.enqueue(new Callback<SelfieValidationResponseModel>() {
            @Override
            public void onResponse(Call<SelfieValidationResponseModel> call, Response<SelfieValidationResponseModel> response) {
                if (response.raw().isSuccessful() && response.body() != null) {

                    final SelfieValidationResponseModel body = response.body();
                    final String responseMessage = body.getResponseMessage();
                    AdditionalInfoDetail additionalInfoDetail = body.getAdditionalInfoDetail();

                    plkycResponse.setResponseCode(body.getResponseCode());
                    plkycResponse.setResponseMessage(body.getResponseMessage());
                    plkycResponse.setCkycUniqueId(body.getCkycUniqueId());
                    plkycResponse.setAdditionalInfoDetail(additionalInfoDetail);
                    // The link is copied only when present, so an absent link leaves the
                    // response's own default in place.
                    if (body.getKycLink() != null)
                        plkycResponse.setKycLink(body.getKycLink());
                } else {
                    // Error responses forward only the code and message; the unique id, extra info
                    // and link are not copied.
                    if (response.body() != null) {
                        SelfieValidationResponseModel body = response.body();
                        plkycResponse.setResponseCode(body.getResponseCode());
                        plkycResponse.setResponseMessage(body.getResponseMessage());
                    } else {
                        plkycResponse.setResponseCode(ResponseCodes.EMPTY_BODY.getValue());
                        plkycResponse.setResponseMessage(ResponseMessage.EMPTY_BODY.toString());
                    }
                }
                plkycResponse.setEvent(Event.SELFIE_VALIDATION.name());
                plkycResponse.toString();
                observer.onReceive(plkycResponse);
            }

            @Override
            public void onFailure(Call<SelfieValidationResponseModel> call, Throwable t) {
                String event = Event.SELFIE_VALIDATION.name();
                PLKYCResponse plkycResponse = onFailureResponse(t, event);
                observer.onReceive(plkycResponse);
            }
        });
    }
}
