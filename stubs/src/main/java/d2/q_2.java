// Stand-in for the ads SDK's request configuration: holds the test device ids.
package d2;

import java.util.List;

public final class q_2 {
    public final List<String> testDeviceIds;

    public q_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
