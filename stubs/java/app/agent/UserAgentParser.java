// Stand-in for firebase-common's user-agent parser: the first "name/version" entry of the string.
package app.agent;

public final class UserAgentParser {
    public static AgentInfo.Entry parse(String userAgent) {
        String first = userAgent.trim().split(" ")[0];
        int slash = first.indexOf('/');
        return slash < 0 ? new AgentInfo.Entry(first, "") : new AgentInfo.Entry(first.substring(0, slash), first.substring(slash + 1));
    }
}
