/*
 * Runs FrameWork.get from the command line against a proxied request rooted at the folder given as
 * the first argument, and prints the result; the tests reuse request the same way.
 */
package galroto;

import java.io.File;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

// The request is a stand-in for the servlet container: it only answers getRealPath.
public class Example {

    static HttpServletRequest request(String folder) {
        // The absolute path with a trailing separator is returned for every getRealPath call,
        // whatever its argument; every other method gets null.
        String root = new File(folder).getAbsolutePath() + File.separator;
        return (HttpServletRequest) Proxy.newProxyInstance(Example.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (p, m, a) -> "getRealPath".equals(m.getName()) ? root : null);
    }

    public static void main(String[] args) {
        System.out.println(new FrameWork().get(request(args[0])));
    }
}
