/*
 * Routes calls on the form's procedures to the Screen1 instance held in $main, or to static
 * Screen1 lambdas, using the integer selector carried by each ModuleMethod. Each arity has a
 * matchN method that checks argument types, stores the arguments, procedure and argument count in
 * the CallContext and returns 0, and an applyN method that casts the arguments, calls the target
 * and returns its result as an Object. Void targets yield Values.empty and boolean targets yield
 * Boolean.TRUE or Boolean.FALSE. A selector an arity does not handle falls through to the
 * ModuleBody superclass, so a selector has meaning only under the arities that list it. Selector 3
 * is handled both with one argument and with two.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Screen1$frame: dispatches the module's procedures, by selector, to the
 * methods of the Screen1 class defined in the file Screen1.java
 */

public class Screen1$frame extends ModuleBody {
    /**
     * Screen1 instance that the instance-method selectors call. It must be set before any of them
     * is applied, or the call throws NullPointerException; the static lambda selectors in apply0
     * do not read it.
     */
    Screen1 $main;
    /**
     * One-argument calls. Each Symbol-typed selector casts first and turns a ClassCastException
     * into a WrongType that names the Scheme procedure, argument position 1 and the bad value, so
     * the caller sees a Scheme type error instead of a raw Java exception.
     */
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 1:
                $main.androidLogForm(arg1);
                // The target returns nothing, so the empty multiple-values object stands in as the
                // result.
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
                // One-argument form of the lookup; apply2 handles the same selector 3 and passes a
                // second argument on to the lookup.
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
                // The primitive boolean is boxed to the shared Boolean constants because apply1
                // must return an Object.
                return ($main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                // No cast is made here, so the argument goes through as Object; match1 is where
                // this selector is limited to a Throwable.
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(proc, arg1);
        }
    }

    /**
     * Decides whether a one-argument call with this selector can take arg1. On acceptance it saves
     * the argument in value1, the procedure in proc and the count 1 in pc, then returns 0. On a
     * type mismatch it returns -786431 and leaves ctx untouched; for example, selector 5 with a
     * String argument fails the instanceof Symbol test and returns -786431.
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
                // Selector 12 accepts only a Throwable, whereas selectors 1, 10 and 11 accept any
                // object, null included.
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
        }
        // Reached by every selector without a one-argument case here.
        return super.match1(moduleMethod, arg1, ctx);
    }

    /**
     * Two-argument calls. Only the first argument of selectors 2, 3 and 6 is cast to Symbol; their
     * second argument, and both arguments of 7, 9 and 14, pass through unchanged as Object.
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
                // The lookup's result is returned as is, unlike the void targets above that answer
                // Values.empty.
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Mirrors the type rules of apply2. For selectors 2, 3 and 6, the Symbol check on arg1 rejects
     * with -786431 before ctx is written. Selectors 7, 9 and 14 store both arguments
     * unconditionally and set pc to 2.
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
     * Four-argument calls. Selector 8 passes all four values through untyped. Selector 13 casts
     * them in order to Component, String, String and Object[], and the first failing cast raises
     * WrongType with that argument's 1-based position, so a bad third argument reports position 3.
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
                return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }

    /**
     * For selector 13 the checks are nested in argument order, and each argument is stored in ctx
     * as soon as it passes, so a rejection can leave earlier values written while proc and pc stay
     * unset. The return code marks the first argument that failed: a Component, then a String,
     * then an Integer as arg3 stores value1 and value2 and returns -786429. Failures at arguments
     * 1, 2 and 4 return -786431, -786430 and -786428.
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
     * Zero-argument calls. Most selectors run a static Screen1 lambda and return its value.
     * Selector 16 runs $define on the instance and answers Values.empty, and 44 returns the result
     * of the instance's Guest_Access$Click.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 15:
                return Screen1.lambda2();
            case 16:
                // Needs $main to be set, unlike the static lambda cases around it.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Screen1.lambda3();
            case 18:
                return Screen1.lambda4();
            case 19:
                return Screen1.lambda5();
            case 20:
                return Screen1.lambda6();
            case 21:
                return Screen1.lambda7();
            case 22:
                return Screen1.lambda8();
            case 23:
                return Screen1.lambda9();
            case 24:
                return Screen1.lambda10();
            case 25:
                return Screen1.lambda11();
            case 26:
                return Screen1.lambda12();
            case 27:
                return Screen1.lambda13();
            case 28:
                return Screen1.lambda14();
            case 29:
                return Screen1.lambda15();
            case 30:
                return Screen1.lambda16();
            case 31:
                return Screen1.lambda17();
            case 32:
                return Screen1.lambda18();
            case 33:
                return Screen1.lambda19();
            case 34:
                return Screen1.lambda20();
            case 35:
                return Screen1.lambda21();
            case 36:
                return Screen1.lambda22();
            case 37:
                return Screen1.lambda23();
            case 38:
                return Screen1.lambda24();
            case 39:
                return Screen1.lambda25();
            case 40:
                return Screen1.lambda26();
            case 41:
                return Screen1.lambda27();
            case 42:
                return Screen1.lambda28();
            case 43:
                return Screen1.lambda29();
            case 44:
                return this.$main.Guest_Access$Click();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Accepts every zero-argument selector that apply0 handles, 15 through 44, with no type
     * checks; pc 0 records that no argument values were stored in ctx.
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
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, $ctx);
        }
    }
}
