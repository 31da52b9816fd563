/*
 * Declares the KYC server's three POST endpoints for Retrofit; each method returns a Call that the
 * caller must enqueue or execute, and the converter the client is built with reads each JSON body
 * into the matching model class.
 */
package com.pelnenix.pineperks.client;

import com.pelnenix.pineperks.model.MinKYCRequest;
import com.pelnenix.pineperks.model.MinKycResponse;
import com.pelnenix.pineperks.model.SelfieValidationRequestModel;
import com.pelnenix.pineperks.model.SelfieValidationResponseModel;
import com.pelnenix.pineperks.model.TokenResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The KYC server's endpoints. */
public interface PinePerksKYCAPI {
    @POST("kyc/token")
    Call<TokenResponseModel> generateToken(@Header("username") String username);

    /**
     * Only this call carries an Authorization header, and the token goes in exactly as passed,
     * with no prefix added here.
     */
    @POST("kyc/minkyc")
    Call<MinKycResponse> initiateMinKyc(@Header("Authorization") String token, @Header("username") String username,
                                        @Body MinKYCRequest request);

    /**
     * Sends only the username header; the CKYC id travels inside the request body instead.
     */
    @POST("kyc/selfie/validate")
    Call<SelfieValidationResponseModel> selfieValidation(@Header("username") String username,
                                                         @Body SelfieValidationRequestModel request);
}
