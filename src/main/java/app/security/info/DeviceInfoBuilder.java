/*
 * Formats the builder's fields as one comma-separated line: a 17-digit local timestamp, appId,
 * deviceId, a fixed SDK identifier field, and then channel, region and version.
 */
package app.security.info;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.audio.StringUtils;

public final class DeviceInfoBuilder {
    public String appId;
    public String channel;
    public String deviceId;
    public String region;
    public String version;

    @Override
    public final String toString() {
        // The pattern yields 4+2+2+2+2+2+3 = 17 digits, from the year down to milliseconds, in the
        // default time zone; a new formatter is made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()));
        // A null appId or deviceId is written as the text "null" by string concatenation.
        stringBuffer.append("," + this.appId);
        stringBuffer.append("," + this.deviceId);
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
        // values of 20 characters or more are cut to their first 20
        stringBuffer.append(!StringUtils.isBlank(this.channel) && this.channel.length() >= 20 ? "," + this.channel.substring(0, 20) : "," + this.channel);
        stringBuffer.append(!StringUtils.isBlank(this.region) && this.region.length() >= 20 ? "," + this.region.substring(0, 20) : "," + this.region);
        stringBuffer.append(!StringUtils.isBlank(this.version) && this.version.length() >= 20 ? "," + this.version.substring(0, 20) : "," + this.version);
        return stringBuffer.toString();
    }
}
