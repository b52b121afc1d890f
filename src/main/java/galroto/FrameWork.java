package galroto;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

public class FrameWork {
   
    /**
     * Returns true only while the stored timestamp has not passed.
     */
    public boolean get(HttpServletRequest req) {
        
            String strFromObject = "";
            boolean state = false;
            try {
                String realPath = req.getRealPath("/");
              // Declaring a fileinputstream and passing the parameter as
                // path of the file
                FileInputStream fis = new FileInputStream(realPath+"samp.ser");

                // calling the constructor of ObjectInputStream and passing the
                // object of fileinput stream as
              // a parameter
                ObjectInputStream in = new ObjectInputStream(fis);

                // now reading an object through readObject() method
                // and casting it to "String" because
                // readObject() returns objects of type "Object"
                strFromObject = (String) in.readObject();
             // valueOf only accepts the form yyyy-[m]m-[d]d hh:mm:ss[.f...]; other text throws and
             // yields false.
             Timestamp ts1= java.sql.Timestamp.valueOf(strFromObject);
             Timestamp ts2= new Timestamp(System.currentTimeMillis());
            // A stored time equal to the current time still counts as valid.
            if(!ts1.before(ts2))// fecha no anterior a ahora: no caducado
            {
                 state=true;
            }else//caducado
            {
                 state=false;
            }
            } catch (Exception ex) {
               
                // Every failure, including a missing samp.ser or a non-String object, reads as
                // expired.
                state = false;
            }
              
            return state;
    }
}
