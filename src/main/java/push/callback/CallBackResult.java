/*
 * Push-callback data object: public mutable fields set by callers, a fixed type code returned by
 * getType, and a one-line text dump from toString.
 */
package push.callback;

import com.heytap.msp.push.mode.BaseMode;

public final class CallBackResult extends BaseMode {
    public String appPackage;
    public int command;
    public String content;
    public String miniProgramPkg;
    public int responseCode;

    @Override // com.heytap.msp.push.mode.BaseMode
    public final int getType() {
        return 4105;
    }

    @Override
    public final String toString() {
        // Null content, package or mini-program fields print as the text null, since StringBuilder
        // appends null that way.
        return new StringBuilder("CallBackResult{, mRegisterID='null', mSdkVersion='null', mCommand=").append(this.command)
                .append("', mContent='").append(this.content).append("', mAppPackage=").append(this.appPackage)
                .append("', mResponseCode=").append(this.responseCode).append(", miniProgramPkg=").append(this.miniProgramPkg).append('}').toString();
    }
}
