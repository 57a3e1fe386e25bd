package com.bravalia.hindicalender.dailyshare.data;

import com.bravalia.hindicalender.dailyshare.network.rest.NetworkManager;

/**
 * Holds process-wide references to the network manager and repository; both are null until their
 * setters run.
 */
public final class CategoryPostRepositoryKt {
    private static NetworkManager mNetworkManager;
    private static CategoryPostRepository dataManager;

    public static final NetworkManager getMNetworkManager() {
        return mNetworkManager;
    }

    public static final void setMNetworkManager(NetworkManager mNetworkManager) {
        CategoryPostRepositoryKt.mNetworkManager = mNetworkManager;
    }

    public static final CategoryPostRepository getDataManager() {
        return dataManager;
    }

    public static final void setDataManager(CategoryPostRepository dataManager) {
        CategoryPostRepositoryKt.dataManager = dataManager;
    }
}
