// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): an error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
