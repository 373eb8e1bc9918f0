/*
 * Connects the directions form's Scheme procedures to Java code using the integer selector carried
 * by each ModuleMethod. For the call's arity, a matchN method first vets the arguments and stores
 * them in a CallContext, then the paired applyN method casts them and invokes either the
 * directions instance in $main or a static directions lambda. Results come back as Objects, with
 * Values.empty for void targets and Boolean constants for boolean ones. Type failures are reported
 * as non-zero return codes during matching and as WrongType exceptions, naming the procedure and
 * argument position, during applying. Selector 36 is a one-argument handler, so it appears in
 * match1 and apply1 but not in the zero-argument methods.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* directions$frame: dispatches the module's procedures, by selector, to the
 * methods of the directions class defined in the file directions.java
 */

public class directions$frame extends ModuleBody {
    /**
     * Target of every instance-method selector, including Notifier1$AfterChoosing and the $Click
     * methods. If it is still null when such a selector is applied, the call fails with
     * NullPointerException.
     */
    directions $main;
    /**
     * One-argument calls. Selectors 3 and 5 cast arg1 to Symbol and turn a failed cast into a
     * WrongType at position 1, while the other selectors pass arg1 through uncast.
     */
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 5:
            {
                Symbol symbol;
                try{
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                return ($main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            case 36:
                // The handler's return value goes back to the caller instead of being replaced by
                // Values.empty.
                return $main.Notifier1$AfterChoosing(arg1);
            default:
                return super.apply1(proc, arg1);
        }
    }

    /**
     * Accepts a one-argument call by storing arg1, the procedure and pc 1, then returning 0.
     * Selectors 3 and 5 require a Symbol and 12 requires a Throwable; on a mismatch they return
     * -786431 and leave ctx untouched, so selector 3 with null fails instanceof and is rejected.
     * Selectors 1, 10, 11 and 36 accept any value, null included.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 12:
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 36:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
        }
        return super.match1(moduleMethod, arg1, ctx);
    }

    /**
     * Two-argument calls. Selector 3 here is the two-argument lookup, with arg2 passed along; in
     * apply1 the same selector takes only the symbol.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol, arg2);
            }
            case 6:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Rejects selectors 2, 3 and 6 when arg1 is not a Symbol, leaving ctx unchanged. Otherwise,
     * and always for 7, 9 and 14, it stores both values, the procedure and pc 2.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
        }
        return super.match2(moduleMethod, arg1, arg2, ctx);
    }


    /**
     * Four-argument calls. Selector 8 forwards its values untouched. Selector 13 casts each
     * argument to the type dispatchEvent declares and raises WrongType at the first one that
     * fails, numbering arguments from 1.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
            {
                Component component;
                try
                {
                    component = (Component) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try
                {
                    componentName = (String) arg2;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try
                {
                    eventName = (String) arg3;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try
                {
                    args = (Object[]) arg4;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean outcome of dispatchEvent is returned as a boxed Boolean.
                return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }

    /**
     * Selector 13 tests the arguments one by one and writes each into ctx once it passes, so a
     * failure can leave value1 to value3 partly filled without proc or pc being set. The returned
     * code shows how far the checks got. A String in place of the Component returns -786431 with
     * nothing stored, and a List as arg4 returns -786428 after three values are stored.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = moduleMethod;
                ctx.pc = 4;
                return 0;
            case 13:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = moduleMethod;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
        }
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, ctx);
    }

    /**
     * Zero-argument calls. Selectors 29, 32 and 35 run the instance methods Directions$Click,
     * Cancel$Click and done$Click, and 16 runs $define, so these four need $main. The remaining
     * selectors call static directions lambdas.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 15:
                return directions.lambda2();
            case 16:
                this.$main.$define();
                return Values.empty;
            case 17:
                return directions.lambda3();
            case 18:
                return directions.lambda4();
            case 19:
                return directions.lambda5();
            case 20:
                return directions.lambda6();
            case 21:
                return directions.lambda7();
            case 22:
                return directions.lambda8();
            case 23:
                return directions.lambda9();
            case 24:
                return directions.lambda10();
            case 25:
                return directions.lambda11();
            case 26:
                return directions.lambda12();
            case 27:
                return directions.lambda13();
            case 28:
                return directions.lambda14();
            case 29:
                return this.$main.Directions$Click();
            case 30:
                return directions.lambda15();
            case 31:
                return directions.lambda16();
            case 32:
                return this.$main.Cancel$Click();
            case 33:
                return directions.lambda17();
            case 34:
                return directions.lambda18();
            case 35:
                return this.$main.done$Click();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Accepts selectors 15 through 35 with no arguments to check, storing only the procedure and
     * pc 0. Selector 36 is absent because it takes one argument and is matched in match1.
     */
    public int match0(ModuleMethod proc, CallContext $ctx) {
        switch (proc.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, $ctx);
        }
    }
}
