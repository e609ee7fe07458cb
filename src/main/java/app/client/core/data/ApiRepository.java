/*
 * Built once when the class loads; its api field is read then from the ObdaVexRepository
 * singleton, so both hold the same service object.
 */
package app.client.core.data;

import app.api.ApiService;
import app.network.mapper.ObdaVexRepository;

/**
 * The service interface of the one repository, for callers that need the API alone.
 */
public final class ApiRepository {
    public static final ApiRepository INSTANCE = new ApiRepository();
    public final ApiService api = ObdaVexRepository.getInstance().obdaVexApi;

    public static ApiRepository getInstance() {
        return INSTANCE;
    }
}
